// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): the image loader interface.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

public interface ILoader {

    void loadNet(ImageView target, String url);

    void loadResource(ImageView target, int resId, Options options);

    class Options {
        public static Options defaultOptions() {
            return new Options();
        }
    }
}
