/*
 * Takes the consumer for the preceding when and returns a CompletableChoice to extend or close.
 */
package com.github.jalvano.flow.api;

import java.util.function.Consumer;

public interface ChoiceWhen<T> {
    CompletableChoice<T> apply(Consumer<T> consumer);
}
