/*
 * Shows and edits the signed-in user's profile: it loads avatar, nickname and mobile number once
 * at start, and lets the user rename, replace the avatar, open the account-safety screen, log out
 * or delete the account. Avatar changes follow one chain: showCameraDialog starts the gallery
 * (request 1) or isOpenCamera, which asks for camera permission (100) and then startCamera
 * (request 2). onActivityResult sends either picture to cropPhoto (request 3); the crop result is
 * read back from uritempFile, re-encoded and posted by uploadHead. Each server call observes a
 * resource from the shared MainViewModel whose LOADING, SUCCESS and ERROR states toggle the same
 * progress view.
 */
package com.galvalin.chezhu.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityUserInfoBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.UserInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.dialog.DeleteAccountDialog;
import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;
import com.galvalin.chezhu.utils.HuanXinUtils;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseActivity {

    /**
     * Created in setContentLayout and shared by the info, rename, avatar and delete calls.
     */
    private MainViewModel viewModel;
    private ActivityUserInfoBinding infoBinding;
    /**
     * Fixed location on external storage where cropPhoto tells the crop screen to write its
     * output, and where case 3 of onActivityResult reads it back, so both sides must keep using
     * this one Uri.
     */
    private Uri uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/head.jpg");
    /**
     * Holds the most recently decoded cropped bitmap; it is only assigned and checked inside
     * onActivityResult.
     */
    private Bitmap head;
    /**
     * Filled only when getUserInfo succeeds, so it stays null if the safety row is tapped before
     * the first load finishes.
     */
    private String mobile;

    @Override
    public void setContentLayout() {
        // initView and initData read infoBinding and viewModel, so both are assigned here before
        // those run.
        infoBinding = DataBindingUtil.setContentView(this,R.layout.activity_user_info);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(infoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        infoBinding.infoHeadIcon.setOnClickListener(view -> showCameraDialog());
        infoBinding.infoNick.setOnClickListener(view -> upDateName());
        infoBinding.infoSafe.setOnClickListener(view -> startActivity(new Intent(UserInfoActivity.this,UserSafeActivity.class).putExtra("phone",mobile)));
        infoBinding.userExit.setOnClickListener(view -> {
            // Logout overwrites the token and the saved phone with empty strings after signing out
            // of HuanXin; NEW_TASK with CLEAR_TASK empties the back stack so Back cannot return to
            // this profile.
            new AlertDialog.Builder(ct).setMessage("退出登录").setPositiveButton("确定", (dialogInterface, i) -> {
                HuanXinUtils.outLogin();
                SharedPreferencesUtils.saveString(UserInfoActivity.this,Constants.USER_TOKEN,"");
                SharedPreferencesUtils.saveString(UserInfoActivity.this,"phone","");
                startActivity(new Intent(ct,LoginTypeSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).show();
        });
        // The profile is fetched once here, so changes made on other screens show only when this
        // activity is reopened.
        getUserInfo();
        infoBinding.deleteAccount.setOnClickListener(view -> {
            DeleteAccountDialog dialog = new DeleteAccountDialog();
            dialog.show(getSupportFragmentManager(),DeleteAccountDialog.class.getName());
            // deleteAccount runs only from the dialog's confirm callback, not when the dialog is
            // merely shown.
            dialog.setOnConfirmListener(view1 -> {
                deleteAccount();
            });

        });
    }

    /**
     * 删除用户账号
     */
    private void deleteAccount() {
        viewModel.deleteAccount().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    // On success the same cleanup as logout runs, so the user leaves with no
                    // stored token or phone.
                    HuanXinUtils.outLogin();
                    SharedPreferencesUtils.saveString(UserInfoActivity.this,Constants.USER_TOKEN,"");
                    SharedPreferencesUtils.saveString(UserInfoActivity.this,"phone","");
                    startActivity(new Intent(ct,LoginTypeSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                    break;
                case ERROR:
                    infoBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        viewModel.getUserInfo().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    UserInfoResponse userInfoResponse = resource.data;
                    // With no data the method returns after the spinner is hidden, leaving the
                    // avatar, nickname and mobile unchanged.
                    if (userInfoResponse == null){
                        return;
                    }
                    ILFactory.INSTANCE.getLoader().loadNet(infoBinding.camera, userInfoResponse.head);
                    infoBinding.nickName.setText(userInfoResponse.nickname);
                    mobile = userInfoResponse.mobile;
                    break;
                case ERROR:
                    infoBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 更换头像
     */
    private void showCameraDialog() {
        // The negative button opens the camera and the positive one the gallery; request code 1 is
        // matched in onActivityResult.
        new AlertDialog.Builder(this).setMessage("请选择上传方式").setNegativeButton("照相机", (dialogInterface, i) ->
                isOpenCamera()).setPositiveButton("相册",(dialogInterface, i) -> {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
        }).show();
    }

    private void isOpenCamera() {
        // Runtime permission is only requested from API 23; older versions go straight to the
        // camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Code 100 is matched in onRequestPermissionsResult, which starts the camera once
                // it is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            } else startCamera();
        } else startCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // An empty result array is treated as a denial, so the camera starts only when the
            // first result is a grant.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else Toast.makeText(ct, "摄像头权限没有打开", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 更换昵称
     */
    private void upDateName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog_soft_input).setTitle("请输入昵称");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
        final EditText tvName = view.findViewById(R.id.etName);
        builder.setNegativeButton("取消", (dialog, which) -> { });
        // Passing a null listener and attaching one after show() keeps the dialog open when the
        // input is empty; getButton only returns the button once the dialog has been shown.
        builder.setPositiveButton("确定", null);
        final AlertDialog dialog = builder.setView(view, 0, 20, 0, 0).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
            // Only an empty field is rejected; a name of just spaces is still sent.
            if (TextUtils.isEmpty(tvName.getText())){
                Toast.makeText(ct,"请输入昵称",Toast.LENGTH_SHORT).show();
                return;
            }
            modileName(tvName.getText().toString());
            dialog.dismiss();

        });
    }

    /**
     * 提交服务器
     */
    private void modileName(String nickName) {
        // The visible nickname changes only on SUCCESS, so a failed request leaves the old name on
        // screen.
        viewModel.mobileName(nickName).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    Toast.makeText(ct, "修改成功", Toast.LENGTH_SHORT).show();
                    infoBinding.nickName.setText(nickName);
                    break;
                case ERROR:
                    infoBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * 拍照
     */
    private void startCamera() {
        // From API 24 the photo goes to the app's private files directory and is shared through
        // FileProvider; case 2 of onActivityResult rebuilds the same path and authority, so both
        // places must stay in step.
        File file = new File(getFilesDir(), "head.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            //添加这⼀句表示对⽬标应⽤临时授权该Uri所代表的⽂件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //由⽂件得到uri，这些操作都在FileProvider类中已经重载好，只需要调⽤
            Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".FileProvider", file);
            //添加这⼀句表示输出到⽂件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            // Before API 24 a plain file Uri to external storage is handed to the camera instead.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
        }
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                //选择相册
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The chosen picture's Uri comes from the returned intent and goes straight to the
                // crop step.
                cropPhoto(data.getData());
                break;
            case 2:
                //选择照相
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                getFilesDir();
                // The camera returns no image in the intent, so the file Uri is rebuilt the same
                // way startCamera chose it for this API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    String path = getFilesDir()+"/head.jpg";
                    File file = new File(path);
                    cropPhoto(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".FileProvider", file));
                } else {
                    String path = Environment.getExternalStorageDirectory()+"/head.jpg";
                    cropPhoto(Uri.fromFile(new File(path)));
                }
                break;
            case 3:
                // Only a missing intent is checked here, not resultCode; the image itself is read
                // from uritempFile, not from data.
                if (data == null) {
                    return;
                }
                try {
                    InputStream in = getContentResolver().openInputStream(uritempFile);
                    head = BitmapFactory.decodeStream(in);
                    in.close();
                    // If the file does not decode as an image nothing is uploaded and no message
                    // is shown.
                    if (head != null){
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The crop asked for JPEG, but the bytes are re-encoded as PNG to match
                        // the image/png part built in uploadHead; the quality value of 100 has no
                        // effect for PNG.
                        head.compress(Bitmap.CompressFormat.PNG,100,stream);
                        //提交服务器
                        uploadHead(stream.toByteArray());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // openInputStream throws FileNotFoundException, an IOException, when the crop
                    // wrote no file, which ends up here.
                    Toast.makeText(this,"找不到图片文件",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 上传头像
     */
    private void uploadHead(byte[] bytes) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody photoFile = RequestBody.create(MediaType.parse("image/png"), bytes);
        // The single form part is named file and its filename is the current time in milliseconds,
        // such as 1234567890123.png.
        builder.addFormDataPart("file", System.currentTimeMillis() + ".png", photoFile);
        viewModel.setUserHead(builder.build()).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    Toast.makeText(UserInfoActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                    RequestOptions requestOptions = new RequestOptions();
                    // A 30 pixel corner radius with 0 margin matches the rounded look used for the
                    // avatar.
                    RoundedCornersTransformation transformation = new RoundedCornersTransformation(30,0);
                    requestOptions.transforms(transformation);
                    // The avatar is redrawn from the uploaded bytes rather than fetched again from
                    // the server.
                    Glide.with(activity).load(bytes).apply(requestOptions).into(infoBinding.camera);
                    break;
                case ERROR:
                    infoBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    public void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // From API 24 the source is a content Uri, so the crop app is given read and write
            // grants for it.
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加读写权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio and a 150 by 150 output give a square avatar of fixed size.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        //表示输出的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //将URI指向相应的file:///......
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uritempFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }
}
