// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): loads images through Glide.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url) {
        Glide.with(target.getContext()).load(url).into(target);
    }

    @Override
    public void loadResource(ImageView target, int resId, Options options) {
        Glide.with(target.getContext()).load(resId).into(target);
    }
}
