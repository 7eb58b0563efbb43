package com.braravel.room

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerTransformer<T> private constructor() : ObservableTransformer<T, T> {
    companion object {
        @JvmStatic
        fun <T> create() = SchedulerTransformer<T>()
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
