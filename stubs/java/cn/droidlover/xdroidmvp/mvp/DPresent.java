// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): the default, empty presenter.
package cn.droidlover.xdroidmvp.mvp;

public class DPresent implements IPresent {
}
