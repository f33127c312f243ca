// Stand-in for the AdKit SDK's obfuscated reactive types (com.belrorix.adkit.internal), not shipped with
// this app: single (Em), completable (g7), stream (Yb) and their helpers, handing the work on to RxJava 3.
package com.belrorix.adkit.internal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

fun interface d8 { fun a(throwable: Throwable) }

fun interface rc<T, R> { fun a(value: T): R }

fun interface ak<T> { fun get(): T }

class Em<T : Any>(val single: Single<T>) {
    fun a(scheduler: Scheduler) = Em(single.observeOn(scheduler))
    fun b(scheduler: Scheduler) = Em(single.subscribeOn(scheduler))
    fun c(onSuccess: (T) -> Unit) = Em(single.doOnSuccess { onSuccess(it) })
    fun a(onError: d8) = Em(single.doOnError { onError.a(it) })
    fun <R : Any> a(mapper: rc<T, Em<R>>) = Em(single.flatMap { mapper.a(it).single })

    companion object {
        fun <T : Any> a(value: T) = Em(Single.just(value))
        fun <T : Any> a(error: Throwable) = Em<T>(Single.error(error))
    }
}

class g7(val completable: Completable) {
    fun a(then: () -> Unit) = g7(completable.andThen(Completable.fromAction(then)))
}

class Yb<T : Any>(val flowable: Flowable<T>) {
    fun d() = Yb(flowable.onBackpressureDrop())
    fun a(mapper: (T) -> g7) = g7(flowable.flatMapCompletable { mapper(it).completable })

    companion object {
        fun a(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler) =
            Yb(Flowable.interval(initialDelay, period, unit, scheduler))
    }
}

object Po {
    fun a(completable: g7, onError: (Throwable) -> Unit): Disposable = completable.completable.subscribe({}, onError)
}

open class M {
    private val disposables = CompositeDisposable()
    fun addDisposable(disposable: Disposable) { disposables.add(disposable) }
}

class Ho<T : Any> {
    val subject: PublishSubject<T> = PublishSubject.create()
    fun a(value: T) = subject.onNext(value)
}
