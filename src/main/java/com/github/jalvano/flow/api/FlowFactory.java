/*
 * Creates Flows either with no argument, or from a value, a Supplier or an existing Flow.
 */
package com.github.jalvano.flow.api;

import java.util.function.Supplier;

public interface FlowFactory {

    <T> Flow<T> start();

    <T> Flow<T> startWith(T value);

    <T> Flow<T> startWith(Supplier<T> value);

    <T> Flow<T> startWith(Flow<T> flow);

}
