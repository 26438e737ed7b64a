/*
 * Keeps an integer in LiveData and steps it by one between min and max, wrapping to the opposite
 * bound when infinite is true. changeListener posts outside values only when they differ from the
 * current one.
 */
package com.sellevex.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.listeners.IntChangeListener

class LiveDataIntDelegate(
    private val _value : MutableLiveData<Int>,
    var max : Int = 0,
    var min : Int = 0)
{
    val value : LiveData<Int> = _value

    val changeListener = object : IntChangeListener
    {
        override fun onNewValue(newValue: Int)
        {

            if (this@LiveDataIntDelegate.value.value == null || this@LiveDataIntDelegate.value.value != newValue)
                _value.postValue(newValue)
        }
    }

    fun clickNext(infinite: Boolean = false)
    {
        val actualValueStatic = getActualValueStatic()
        // With min 0, max 3 and value 3, clickNext does nothing, or posts 0 if infinite.
        if (actualValueStatic < max)
        {
            _value.postValue(actualValueStatic + 1)
        }
        else if (infinite)
        {
            _value.postValue(min)
        }
    }

    fun clickPrevious(infinite: Boolean = false)
    {
        val actualValueStatic = getActualValueStatic()
        if (actualValueStatic > min)
        {
            _value.postValue(actualValueStatic - 1)
        }
        else if (infinite)
        {
            _value.postValue(max)
        }
    }

    /**
     * A null value, before anything is delivered, counts as 0.
     */
    fun getActualValueStatic() = value.value ?: 0
}
