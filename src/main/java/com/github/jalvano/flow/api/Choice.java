/*
 * Entry point of a branch chain: when yields a ChoiceWhen that still needs a consumer.
 */
package com.github.jalvano.flow.api;

import java.util.function.Predicate;

public interface Choice<T> {

    ChoiceWhen<T> when(Predicate<T> predicate);

}
