/*
 * Base adapter with load-more support that splits each row's binding into two subclass hooks:
 * setViewData for content and setEvent for listeners. Both hooks receive the item and its
 * position.
 */
package miratix.com.zstax.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class CommentAdapter1<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    public CommentAdapter1(int layoutId, List<T> list) {
        super(layoutId, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        // The position is looked up from the item itself, once for each hook.
        setViewData(baseViewHolder, t, getItemPosition(t));
        setEvent(baseViewHolder, t, getItemPosition(t));
    }

    public abstract void setViewData(BaseViewHolder baseViewHolder, T t, int position);

    public abstract void setEvent(BaseViewHolder baseViewHolder, T t, int position);
}
