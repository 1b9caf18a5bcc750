/*
 * Filters beat-to-beat intervals, one call per interval, and reports results through a Callback:
 * onAdded for each accepted value, and onRemoved(index - 1) after runs of rejects or repeated
 * merges. An interval below min can be held back and added to the next interval. All counters are
 * instance state, so one object must see one stream of intervals, in order.
 */
package net.brirerel;

public class FilterIntervals {
    private int additionalRR = 0;
    private boolean isExtrasystole;
    private int countAdditionalRR = 0;
    private int countInvalidRR = 0;
    private int allInvalidRR = 0;
    private Callback callback;

    public FilterIntervals(Callback callback) {
        this.callback = callback;
    }

    public void processInterval(int interval, int index, int min, int max) {
        // A short interval is held for merging, instead of being counted as invalid, only from the
        // third call on and only while nothing is held already.
        if(index > 1 && additionalRR == 0 && interval < min) {
            additionalRR = interval;
            isExtrasystole = true;
        }

        if(interval >= min && interval <= max || additionalRR != 0) {
            // This is true only on the call that just stored the short interval, so that call
            // reports nothing. Example with min 400 and max 1200: 250 is held, then 300 gives 550,
            // which is in range, so onAdded(550) fires.
            if(!isExtrasystole) {
                if(interval + additionalRR >= min && interval + additionalRR <= max) {
                    countInvalidRR = 0;

                    if (interval + additionalRR >= 300 && interval + additionalRR <= 1800) {
                        callback.onAdded(interval + additionalRR);

                        if(additionalRR != 0) countAdditionalRR++;
                        else countAdditionalRR = 0;

                        // Once two merges happen with no plain accepted value between them, every
                        // further merge requests two removals at index - 1.
                        if(countAdditionalRR > 1) {
                            callback.onRemoved(index - 1);
                            callback.onRemoved(index - 1);
                        }

                        additionalRR = 0;

                    } else {
                        additionalRR = 0;
                        countInvalidRR++;
                        if(countInvalidRR > 2) {
                            callback.onRemoved(index - 1);
                            allInvalidRR += countInvalidRR;
                            countInvalidRR = 0;
                        }
                    }
                } else {
                    additionalRR = 0;
                    countInvalidRR++;
                    if(countInvalidRR > 2) {
                        callback.onRemoved(index - 1);
                        allInvalidRR += countInvalidRR;
                        countInvalidRR = 0;
                    }
                }
            }
        } else {
            countInvalidRR++;
            // This path removes only when the reject count passes 3, while failed sums remove when
            // it passes 2.
            if(countInvalidRR > 3) {
                callback.onRemoved(index - 1);
                allInvalidRR += countInvalidRR;
                countInvalidRR = 0;
            }
        }

        isExtrasystole = false;
    }

    public interface Callback {
        void onRemoved(int index);
        void onAdded(int interval);
    }
}
