// Stand-in for TUIKit's OfflineMessageContainerBean (TUIKit is not served): the JSON an offline push
// carries in its "ext" field, around the entity.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class OfflineMessageContainerBean implements Serializable {
    public Integer type;
    public OfflineMessageBean entity;
}
