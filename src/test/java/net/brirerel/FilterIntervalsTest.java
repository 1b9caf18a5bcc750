/*
 * Checks FilterIntervals by feeding it intervals with an index and an allowed range, while a
 * callback records each interval it adds and each index it removes, so the lists show what the
 * filter emitted and in which order.
 */
package net.brirerel;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FilterIntervalsTest {
    /**
     * The callbacks append in call order; JUnit 4 makes a new instance for each test, so both
     * lists start empty.
     */
    private final List<Integer> added = new ArrayList<>();
    private final List<Integer> removed = new ArrayList<>();
    private final FilterIntervals filter = new FilterIntervals(new FilterIntervals.Callback() {
        @Override public void onRemoved(int index) { removed.add(index); }
        @Override public void onAdded(int interval) { added.add(interval); }
    });

    @Test
    public void acceptsIntervalsInRangeAndMergesAnExtrasystole() {
        filter.processInterval(800, 0, 600, 1200);
        filter.processInterval(250, 2, 600, 1200);
        filter.processInterval(450, 3, 600, 1200);
        // 250 is below 600, but 250 + 450 = 700 falls inside 600..1200, so the short pair comes
        // out as one added 700 and nothing is removed.
        assertEquals(List.of(800, 700), added);
        assertEquals(List.of(), removed);
    }

    @Test
    public void removesAfterFourOutOfRangeIntervals() {
        for (int i = 0; i < 4; i++) filter.processInterval(2000, i, 600, 1200);
        assertEquals(List.of(), added);
        // Four intervals of 2000 ms at indices 0..3 add nothing and give a single removal, of
        // index 2.
        assertEquals(List.of(2), removed);
    }

    @Test
    public void rejectsIntervalsOutside300To1800EvenInsideAWiderRange() {
        filter.processInterval(250, 0, 200, 2000);
        filter.processInterval(1900, 1, 200, 2000);
        filter.processInterval(900, 2, 200, 2000);
        assertEquals(List.of(900), added);
    }
}
