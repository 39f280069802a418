/*
 * Declares a chainable holder of a possibly absent value. value, orElse and orElseGet read it out
 * and end the chain, while the other methods return a Flow so calls can continue.
 */
package com.github.jalvano.flow.api;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public interface Flow<T> {

    Optional<T> value();

    T orElse(T other);

    T orElseGet(Supplier<T> other);

    <U> Flow<U> continueWith(U value);

    <U> Flow<U> continueWith(Supplier<U> value);

    <U> Flow<U> continueApplying(Script<T, U> script);

    Flow<T> orContinueWith(T value);

    Flow<T> orContinueWith(Supplier<T> value);

    Flow<T> filter(Predicate<T> predicate);

    <U> Flow<U> map(Function<T, U> mapper);

    Flow<T> apply(Consumer<T> consumer);

    /**
     * Branching passes through Choice, ChoiceWhen and CompletableChoice, then returns to Flow
     * through otherwise or done.
     */
    Choice<T> choice();

    <U, V> Flow<U> aggregateWith(Flow<V> other, BiFunction<T, V, U> aggregator);

    Flow<T> execute(Runnable runnable);

    Flow<T> orExecute(Runnable runnable);

}
