package com.pelmenex.sport_module.pojo.data.homeitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A card of the Sport home page; its item type picks the card's layout. */
public interface TodayItem extends MultiItemEntity {
}
