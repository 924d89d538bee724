// Stand-in for XDroidMvp (this app's variant, cn.droidlover.xdroidmvp): an adapter whose items inflate getLayoutId().
package cn.droidlover.xdroidmvp.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike XDroidMvp's SimpleRecAdapter, this stub keeps no item list, data setters or item-click
 * callback.
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    private final LayoutInflater inflater;

    public SimpleRecAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public F onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    public abstract F newViewHolder(View itemView);

    public abstract int getLayoutId();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
