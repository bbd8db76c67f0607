package com.cyrotor.app.di;

/**
 * 提供 C 类型的对象
 */
public interface Supplier<C> {
    /**
     * Implementations decide whether each call returns a new or a shared instance.
     */
    C get();
}
