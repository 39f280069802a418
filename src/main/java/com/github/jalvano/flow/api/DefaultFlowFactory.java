/*
 * Wraps a value, a supplied value or another flow's Optional in an OptionalFlow, and a null value
 * gives an empty flow.
 */
package com.github.jalvano.flow.api;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Creates flows over an Optional.
 */
public class DefaultFlowFactory implements FlowFactory {

    public <T> Flow<T> start() {
        return startWith((T) null);
    }

    public <T> Flow<T> startWith(T value) {
        return new OptionalFlow<>(Optional.ofNullable(value));
    }

    public <T> Flow<T> startWith(Supplier<T> value) {
        // The supplier runs at once, so the flow is eager.
        return startWith(value.get());
    }

    public <T> Flow<T> startWith(Flow<T> flow) {
        return new OptionalFlow<>(flow.value());
    }

}
