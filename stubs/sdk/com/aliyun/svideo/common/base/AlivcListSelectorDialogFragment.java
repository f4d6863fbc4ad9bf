// Stand-in for the Aliyun short-video common module's AlivcListSelectorDialogFragment (not
// served): the app only declares a field of this type.
package com.aliyun.svideo.common.base;

import androidx.fragment.app.DialogFragment;

public class AlivcListSelectorDialogFragment extends DialogFragment {
}
