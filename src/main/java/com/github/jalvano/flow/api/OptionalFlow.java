/*
 * Carries one Optional through a chain of steps, where map, filter, continueWith and aggregateWith
 * each build a new OptionalFlow at once, and apply, execute and orExecute return the same instance
 * after any side effect. The choice() view runs at most one branch and then hands back this flow.
 */
package com.github.jalvano.flow.api;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * An immutable, eager flow over an Optional.
 */
class OptionalFlow<T> implements Flow<T> {

    private final Optional<T> value;

    OptionalFlow(Optional<T> value) {
        this.value = value;
    }

    public Optional<T> value() {
        return value;
    }

    public T orElse(T other) {
        return value.orElse(other);
    }

    public T orElseGet(Supplier<T> other) {
        return value.orElseGet(other);
    }

    public <U> Flow<U> continueWith(U value) {
        return continueWith(() -> value);
    }

    public <U> Flow<U> continueWith(Supplier<U> value) {
        // Maps only a present value, so on an empty flow the supplier is never called and the
        // result stays empty.
        return map(v -> value.get());
    }

    public <U> Flow<U> continueApplying(Script<T, U> script) {
        return script.apply(this);
    }

    public Flow<T> orContinueWith(T value) {
        return orContinueWith(() -> value);
    }

    public Flow<T> orContinueWith(Supplier<T> value) {
        // A present flow is returned unchanged, and only an empty one calls the supplier; a null
        // result keeps it empty.
        return this.value.isPresent() ? this : new OptionalFlow<>(Optional.ofNullable(value.get()));
    }

    public Flow<T> filter(Predicate<T> predicate) {
        return new OptionalFlow<>(value.filter(predicate));
    }

    public <U> Flow<U> map(Function<T, U> mapper) {
        return new OptionalFlow<>(value.map(mapper));
    }

    public Flow<T> apply(Consumer<T> consumer) {
        value.ifPresent(consumer);
        return this;
    }

    public Choice<T> choice() {
        return new FlowChoice();
    }

    public <U, V> Flow<U> aggregateWith(Flow<V> other, BiFunction<T, V, U> aggregator) {
        // Yields a value only when both flows hold one, so 4 and "x" with (i, t) -> t + i gives
        // "x4".
        return new OptionalFlow<>(value.flatMap(v -> other.value().map(w -> aggregator.apply(v, w))));
    }

    public Flow<T> execute(Runnable runnable) {
        return apply(v -> runnable.run());
    }

    public Flow<T> orExecute(Runnable runnable) {
        if (!value.isPresent()) {
            runnable.run();
        }
        return this;
    }

    private class FlowChoice implements Choice<T>, CompletableChoice<T> {

        /**
         * Set by the first matching when, so later when or otherwise calls on this choice skip
         * their consumers.
         */
        private boolean ran;

        public ChoiceWhen<T> when(Predicate<T> predicate) {
            return consumer -> {
                if (!ran && value.filter(predicate).isPresent()) {
                    ran = true;
                    consumer.accept(value.get());
                }
                return this;
            };
        }

        public Flow<T> otherwise(Consumer<T> consumer) {
            // Matches any present value, so otherwise runs only if no earlier when ran and the
            // flow is not empty.
            return when(v -> true).apply(consumer).done();
        }

        public Flow<T> done() {
            return OptionalFlow.this;
        }

    }

}
