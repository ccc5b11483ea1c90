package com.jalvolio.cwf.util

/**
 * Interface that can be used as a use case object for execution of a single operation.
 *
 * @param <T> result
 * @param <P> params type
 */
interface UseCase<T, in P> {

    /**
     * Runs the single operation with params and returns its result.
     */
    fun execute(params: P): T
}
