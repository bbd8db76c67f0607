// Stand-in for the divider RxGalleryFinal bundles (ui.widget.HorizontalDividerItemDecoration, the same
// builder API as RecyclerView-FlexibleDivider's): draws through that stand-in.
package cn.finalteam.rxgalleryfinal.ui.widget;

import android.content.Context;

public class HorizontalDividerItemDecoration extends com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration {

    protected HorizontalDividerItemDecoration(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only the context reaches build(); the library's Builder also takes color, size and
         * margin settings.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(context);
        }
    }
}
