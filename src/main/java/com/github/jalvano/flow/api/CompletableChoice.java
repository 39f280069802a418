/*
 * Extends the chain with another when, or returns to a Flow through otherwise or done.
 */
package com.github.jalvano.flow.api;

import java.util.function.Consumer;
import java.util.function.Predicate;

public interface CompletableChoice<T> {

    ChoiceWhen<T> when(Predicate<T> predicate);

    Flow<T> otherwise(Consumer<T> consumer);

    Flow<T> done();

}
