/*
 * Checks each flow operation through DefaultFlowFactory, with side effects recorded in one shared
 * StringBuilder per test.
 */
package com.github.jalvano.flow.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Each job through DefaultFlowFactory.
 */
public class FlowTest {

    private final FlowFactory flows = new DefaultFlowFactory();

    private final StringBuilder s = new StringBuilder();

    @Test
    public void starts() {
        assertEquals("a", flows.startWith(flows.startWith(() -> "a")).orElseGet(null));
        assertEquals("b", flows.startWith((String) null).orElseGet(() -> "b"));
    }

    @Test
    public void steps() {
        // The chain takes 1 to 2, and the filter empties it, so the 1 / 0 supplier never runs.
        // orContinueWith then restores 3, the script maps it to 4, and aggregating with "x" gives
        // "x4".
        assertEquals("x4", flows.startWith(1).continueWith(2).filter(i -> i < 2).continueWith(() -> 1 / 0).orContinueWith(3)
                .continueApplying(f -> f.map(i -> i + 1)).aggregateWith(flows.startWith("x"), (i, t) -> t + i)
                .orContinueWith("y").orElse(""));
    }

    @Test
    public void acts() {
        // apply appends "a", execute appends "r", and orExecute is skipped because the value is
        // present.
        flows.startWith("a").apply(s::append).execute(() -> s.append("r")).orExecute(() -> s.append("o"));
        flows.start().execute(() -> s.append("r")).orExecute(() -> s.append("e"));
        assertEquals("are", s.toString());
    }

    @Test
    public void branches() {
        // For 2, the first choice appends "o" through otherwise, and the second appends 2 through
        // its when.
        flows.startWith(2).choice().when(i -> i < 1).apply(s::append).otherwise(i -> s.append("o"))
                .choice().when(i -> i > 1).apply(s::append).otherwise(s::append);
        // An empty flow runs no branch, not even when(i -> true), so the result stays "o2".
        flows.start().choice().when(i -> true).apply(s::append).otherwise(s::append);
        assertEquals("o2", s.toString());
    }

}
