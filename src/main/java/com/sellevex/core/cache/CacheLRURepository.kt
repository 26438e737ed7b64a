package com.sellevex.core.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class CacheLRURepository<K, V>(
    private val maxItems: Int
) {
    private val cacheMutex = Mutex()

    private val cache = mutableListOf<Pair<K, V>>()

    suspend fun clear() {
        cacheMutex.withLock { cache.clear() }
    }

    suspend fun putElement(key: K, value: V) {
        putFirst(key to value)
    }

    suspend fun findElement(key: K): V? {
        // Lookup and promotion take the lock separately, so another caller may change the list
        // between them.
        val item = findItem(key)
        if (item == null) {
            return null
        } else {
            putFirst(item)
            return item.second
        }
    }

    suspend fun getSize(): Int {
        cacheMutex.withLock {
            return cache.size
        }
    }

    suspend fun getElementByPosition(position: Int): V? {
        val found = cacheMutex.withLock {
            // Position 0 is the most recently used item; negative positions are not guarded.
            if (cache.size > position) cache[position] else null
        }
        return found?.second
    }

    private suspend fun putFirst(item: Pair<K, V>) {
        cacheMutex.withLock {
            // Reference check skips the move when this exact pair already leads; putElement always
            // builds a new pair, so it still removes any older pair with the same key and reinserts.
            if (cache.firstOrNull() !== item) {
                cache.removeAll { it.first == item.first }
                cache.add(0, item)
            }
            // Remove itens antigos
            while (cache.size > maxItems) {
                cache.removeLast()
            }
        }
    }

    private suspend fun findItem(key: K): Pair<K, V>? {
        return cacheMutex.withLock { cache.find { it.first == key } }
    }
}
