package com.github.jalvano.flow.api;

import java.util.function.Function;

/**
 * A whole flow-to-flow function, so continueApplying can reuse chains as one step.
 */
@FunctionalInterface
public interface Script<I, O> extends Function<Flow<I>, Flow<O>> {
}
