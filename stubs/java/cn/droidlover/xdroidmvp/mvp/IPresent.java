// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): the presenter marker type.
package cn.droidlover.xdroidmvp.mvp;

public interface IPresent {
}
