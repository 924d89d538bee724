// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): sets the layout, then runs initData.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class XActivity<P extends IPresent> extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract IPresent newP();
}
