/*
 * Offers a bottom sheet with two actions, taking a photo or picking one, and gates each behind
 * runtime permission checks on API 23 and later. If a needed permission is missing, onClick
 * requests it through the fragment if one was supplied, else the activity, and closes without
 * notifying OnCloseListener. If the permissions are granted, it reports TAKE_PHOTO or SELECT_PHOTO
 * and closes. takePhoto and selectPhoto are separate public helpers that launch the camera or
 * gallery and send the result to the same fragment-or-activity target with the request code they
 * are given.
 */
package miratix.com.zstax.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import miratix.com.zstax.R;

public class PhotoDialog extends Dialog implements View.OnClickListener {

    /**
     * These position codes are passed to OnCloseListener.onClick.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int SELECT_PHOTO = 2;
    public static final int CANCEL = 3;

    private TextView tv_take_photo;
    private TextView tv_select_photo;
    private LinearLayout ll_select_photo;
    private LinearLayout ll_take_photo;
    private Activity activity;
    private OnCloseListener listener;
    private Fragment mFragment;
    /**
     * Request codes for the permission results: 101 asks for camera plus storage, and 102 asks for
     * storage alone.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 101;
    public static final int REQUEST_CODE_ASK_PERMISSIONS_STORAGE = 102;
    /**
     * onClick reads permissions[0] and permissions[1] by index, so their order matters.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] permissions1 = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface OnCloseListener {
        void onClick(PhotoDialog dialog, int position);
    }

    /**
     * The other two constructors delegate to this one; the listener stays null here, so a granted
     * tap only dismisses the dialog.
     */
    public PhotoDialog(Activity activity, Fragment fragment) {
        super(activity, R.style.customDialog);
        this.activity = activity;
        mFragment = fragment;
    }

    public PhotoDialog(Fragment fragment, OnCloseListener listener) {
        // Uses the fragment's host activity for the dialog context and for the permission checks.
        this(fragment.getActivity(), fragment);
        this.listener = listener;
    }

    public PhotoDialog(Activity activity, OnCloseListener listener) {
        // The cast selects the (Activity, Fragment) overload, because a bare null would match both
        // constructors that take an Activity first.
        this(activity, (Fragment) null);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        tv_take_photo = findViewById(R.id.tv_take_photo);
        tv_select_photo = findViewById(R.id.tv_select_photo);
        ll_take_photo = findViewById(R.id.ll_take_photo);
        ll_select_photo = findViewById(R.id.ll_select_photo);

        ll_take_photo.setOnClickListener(this);
        ll_select_photo.setOnClickListener(this);

        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_take_photo) {
            // Below API 23, permissions are granted at install, so the check is skipped and the
            // listener is called directly.
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionCamera = ContextCompat.checkSelfPermission(activity, permissions[0]);
                int permissiowWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(activity, permissions[1]);
                // If either permission is missing, both are requested. The return skips the
                // listener, so the caller must react to the permission result and act again.
                if ((permissionCamera != PackageManager.PERMISSION_GRANTED) || (permissiowWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED)) {
                    startRequestPermission(0);
                    dismiss();
                    return;
                }
            }
            if (listener != null) {
                listener.onClick(this, TAKE_PHOTO);
            }
            dismiss();
        } else if (v.getId() == R.id.ll_select_photo) {
            if (Build.VERSION.SDK_INT >= 23) {
                int permissionWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(activity, permissions1[0]);
                if ((permissionWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED)) {
                    // Flag 1 selects the storage-only request in startRequestPermission.
                    startRequestPermission(1);
                    dismiss();
                    return;
                }
            }
            if (listener != null) {
                listener.onClick(this, SELECT_PHOTO);
            }
            dismiss();
        }
    }

    private void startRequestPermission(int flag) {
        // Flag 0 requests camera and storage with code 101; any other value requests storage only
        // with code 102. Requesting through the fragment delivers the result to the fragment's
        // onRequestPermissionsResult instead of the activity's.
        if (flag == 0) {
            if (mFragment != null) {
                mFragment.requestPermissions(permissions, REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_PERMISSIONS);
            }
        } else {
            if (mFragment != null) {
                mFragment.requestPermissions(permissions1, REQUEST_CODE_ASK_PERMISSIONS_STORAGE);
            } else {
                ActivityCompat.requestPermissions(activity, permissions1, REQUEST_CODE_ASK_PERMISSIONS_STORAGE);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.AnimBottomToTop);
    }

    public Uri takePhoto(int flag) {
        try {
            // The file name is fixed, so every call points the camera at the same image.jpg in the
            // external storage root.
            File photo = new File(Environment.getExternalStorageDirectory(), "image.jpg");
            if (activity == null) {
                // This is thrown inside the try, so a missing activity ends in the catch and the
                // method returns null.
                throw new NullPointerException();
            }
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                // The authority must match a FileProvider registered for the app; otherwise
                // getUriForFile throws and the method returns null.
                imageUri = FileProvider.getUriForFile(activity.getApplicationContext(), "miratix.com.zstax.FileProvider", photo);

            } else {
                imageUri = Uri.fromFile(photo);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("autofocus", true);
            // EXTRA_OUTPUT makes the camera write the full image to imageUri. That Uri is returned
            // so the caller can read the file once the result arrives.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            if (mFragment != null) {
                // flag becomes the request code, which the caller matches in onActivityResult.
                mFragment.startActivityForResult(intent, flag);
            } else {
                activity.startActivityForResult(intent, flag);
            }
            return imageUri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void selectPhoto(int flag) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Restricts picking to images from shared external media; the picked item's Uri comes back
        // in the result Intent's data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Uses the same routing as takePhoto: the fragment first, else the activity, with flag as
        // the request code.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, flag);
        } else {
            activity.startActivityForResult(intent, flag);
        }
    }
}
