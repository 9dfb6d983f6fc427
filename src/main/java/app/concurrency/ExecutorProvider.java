/*
 * Supplies one of four executor-backed dispatchers to a component container. Each shared instance
 * carries a kind from 0 to 3, and create uses that kind to pick the qualifier under which an
 * Executor is fetched from the container before wrapping it in an ExecutorDispatcher.
 */
package app.concurrency;

import app.components.ComponentFactory;
import app.components.QualifiedType;

import app.container.ComponentContainer;

import app.dispatchers.ExecutorDispatcher;

import app.qualifiers.FirstExecutorQualifier;
import app.qualifiers.FourthExecutorQualifier;
import app.qualifiers.SecondExecutorQualifier;
import app.qualifiers.ThirdExecutorQualifier;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ComponentFactory {
    /**
     * Four factories, one per qualifier, are built once in the static block so callers can share
     * them instead of constructing new ones.
     */
    public static final ExecutorProvider FIRST_PROVIDER;
    public static final ExecutorProvider FOURTH_PROVIDER;
    public static final ExecutorProvider SECOND_PROVIDER;
    public static final ExecutorProvider THIRD_PROVIDER;
    /**
     * Selects the qualifier in create: 0 is first, 1 second and 2 third, and every other value,
     * including 3 and negatives, falls to the fourth.
     */
    public final int kind;

    static {
        FIRST_PROVIDER = new ExecutorProvider(0);
        SECOND_PROVIDER = new ExecutorProvider(1);
        THIRD_PROVIDER = new ExecutorProvider(2);
        FOURTH_PROVIDER = new ExecutorProvider(3);
    }

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    // Wraps the executor registered under the qualifier for this kind in a dispatcher.
    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                Object obj = componentContainer.get(new QualifiedType(FirstExecutorQualifier.class, Executor.class));
                // The container result is cast without a check, so anything other than an Executor
                // registered under that key throws ClassCastException here.
                Executor executor = (Executor) obj;
                return new ExecutorDispatcher(executor);
            case 1:
                Object obj2 = componentContainer.get(new QualifiedType(SecondExecutorQualifier.class, Executor.class));
                Executor executor2 = (Executor) obj2;
                return new ExecutorDispatcher(executor2);
            case 2:
                Object obj3 = componentContainer.get(new QualifiedType(ThirdExecutorQualifier.class, Executor.class));
                Executor executor3 = (Executor) obj3;
                return new ExecutorDispatcher(executor3);
            default:
                Object obj4 = componentContainer.get(new QualifiedType(FourthExecutorQualifier.class, Executor.class));
                Executor executor4 = (Executor) obj4;
                return new ExecutorDispatcher(executor4);
        }
    }
}
