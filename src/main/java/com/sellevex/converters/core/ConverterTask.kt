/*
 * Base for conversions that report progress, completion and errors to caller callbacks, each
 * delivered by a coroutine launched on Dispatchers.Main. After cancel sets the canceled flag, any
 * delivery whose coroutine runs later is dropped. Coroutines started on mainDispacher or
 * ioDispacher pass uncaught failures to onError through the shared handler.
 */
package com.sellevex.converters.core

import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ConverterTask(
    private val onConversionProgress: ((Int, Status) -> Unit),
    private val onConversionFinish:   ((File) -> Unit),
    internal val onError: ((Exception?) -> Unit)) {


    var canceled = false
        protected set



    /**
     * Relays uncaught coroutine failures to the main thread and wraps any non-Exception throwable,
     * such as an Error. It calls onError directly rather than sendError, so an override of
     * sendError does not see these failures.
     */
    private val handler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            GlobalScope.launch(Dispatchers.Main) {

                if (!canceled ) {

                    if (exception is Exception) {

                        onError(exception)

                    } else {

                        onError(Exception(exception))

                    }

                }

            }

        }
    }

    protected val mainDispacher  = Dispatchers.Main + handler
    protected val ioDispacher     = Dispatchers.IO   + handler





    open fun cancel(){

        canceled = true
    }




    fun  sendConversionFinish(outputFile : java.io.File ) : Job {


        return GlobalScope.launch (mainDispacher){

            if (!canceled) {

                this@ConverterTask.onConversionFinish(outputFile)

            }


        }


    }

    /**
     * The percentage completed
     *
     */

    fun  sendConversionProgress(percentage: Int, status: Status) : Job {



        return GlobalScope.launch(mainDispacher) {


            if ( !canceled ) {

                onConversionProgress(percentage, status)

            }


        }

    }


    /**
     * Open so subclasses can change error delivery; the default ex of null reaches onError as
     * null.
     */
    protected open fun sendError(ex : Exception ?=null): Job {



        return GlobalScope.launch(mainDispacher) {


            if (!canceled) {

                onError(ex)

            }


        }

    }


}
