// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity: an item that names
// the view type (layout) BaseMultiItemQuickAdapter shows it with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
