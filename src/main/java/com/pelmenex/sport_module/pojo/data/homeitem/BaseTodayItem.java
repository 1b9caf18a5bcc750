package com.pelmenex.sport_module.pojo.data.homeitem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.sport_module.Fragment.data.HealthAdapter;

import java.util.List;

/**
 * A home card: it decides whether it is shown, fills its view and refreshes on the data events
 * meant for it.
 */
public abstract class BaseTodayItem implements TodayItem {

    @Override
    public abstract int getItemType();

    /** Whether the card belongs on the page now. */
    public abstract boolean isNecessary();

    /** Called for each data event code; the card refreshes its own rows of the adapter. */
    public abstract void refreshItem(HealthAdapter adapter, int code);

    /** Fills the card's view. */
    public abstract void showItemData(BaseViewHolder helper);

    /** Adds this card to the page's list when it belongs there. */
    public void putToShowIfNecessary(List<TodayItem> items) {
        if (isNecessary()) {
            items.add(this);
        }
    }
}
