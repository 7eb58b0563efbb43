package com.braravel.room

import io.reactivex.Observable

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    compose(SchedulerTransformer.create<T>())
