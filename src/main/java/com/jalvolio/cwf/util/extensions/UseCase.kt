package com.jalvolio.cwf.util.extensions

import com.jalvolio.cwf.util.UseCase

// Runs a use case that takes no parameters.
fun <R> UseCase<R, Unit?>.execute(): R = this.execute(null)
