// Stand-in for the support library's RecyclerView: a GridLayout that shows one row view per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(1);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a = new Observer(this);
        adapter.a.a();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public static class Observer {
        public final RecyclerView view;

        public Observer(RecyclerView view) {
            this.view = view;
        }

        /** The data changed: binds every row again. */
        public void a() {
            // Every change drops all rows and builds a new holder for each item, whereas the
            // library's RecyclerView reuses holders and binds only visible rows.
            view.removeAllViews();
            for (int position = 0; position < view.adapter.getItemCount(); position++) {
                ViewHolder holder = view.adapter.onCreateViewHolder(view, 0);
                holder.position = position;
                view.adapter.onBindViewHolder(holder, position);
                LayoutParams params = new LayoutParams(holder.itemView.getLayoutParams());
                params.width = 0;
                params.columnSpec = spec(UNDEFINED, 1f);
                view.addView(holder.itemView, params);
            }
        }
    }

    public abstract static class Adapter {
        public Observer a;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int getAdapterPosition() {
            return position;
        }
    }
}
