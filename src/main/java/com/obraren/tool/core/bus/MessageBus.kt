/*
 * Keeps a map from each key to a list of owner and callback pairs. It touches the map only inside
 * ThreadUtils.runOnUiThread. register skips an owner that is already destroyed. It also adds a
 * lifecycle observer that removes the entry on ON_DESTROY.
 */
package com.obraren.tool.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obraren.tool.utils.ThreadUtils

/**
 * 消息总线：post 的值交给同一 key 下所有观察者，观察者只在其 owner 存活（未销毁）期间收到消息。
 * 一切都在主线程上进行。
 */
object MessageBus {

    private val observers = HashMap<String, MutableList<Pair<LifecycleOwner, (Any?) -> Unit>>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> observe(key: String, owner: LifecycleOwner, callback: (T) -> Unit) {
        // The cast is unchecked: a value posted with another type fails with ClassCastException
        // only where the callback uses it as T.
        register(key, owner) { callback(it as T) }
    }

    @JvmName("observeAny")
    fun observe(key: String, owner: LifecycleOwner, callback: (Any?) -> Unit) = register(key, owner, callback)

    private fun register(key: String, owner: LifecycleOwner, callback: (Any?) -> Unit) {
        ThreadUtils.runOnUiThread {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return@runOnUiThread
            val entry = owner to callback
            observers.getOrPut(key) { mutableListOf() }.add(entry)
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        observers[key]?.remove(entry)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    fun post(key: String, value: Any?) {
        ThreadUtils.runOnUiThread {
            // toList copies the list, so callbacks that register or get removed during delivery do
            // not disturb the loop; a key with no observers does nothing.
            observers[key]?.toList()?.forEach { (owner, callback) ->
                if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) callback(value)
            }
        }
    }
}
