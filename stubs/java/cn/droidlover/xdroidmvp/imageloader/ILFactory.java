// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): hands out the image loader.
package cn.droidlover.xdroidmvp.imageloader;

public final class ILFactory {
    public static final ILFactory INSTANCE = new ILFactory();
    private static final ILoader LOADER = new GlideLoader();

    private ILFactory() {
    }

    public static ILoader getLoader() {
        return LOADER;
    }
}
