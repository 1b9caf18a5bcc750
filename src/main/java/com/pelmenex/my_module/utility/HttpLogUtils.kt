package com.pelmenex.my_module.utility

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * OkHttp interceptor that logs the traffic of a client. NONE logs nothing, BASIC the request line
 * and the response code, CUSTOM also the request and response bodies.
 */
class HttpLogUtils : Interceptor {

    enum class Level { NONE, BASIC, CUSTOM }

    private var level = Level.NONE

    fun setLevel(level: Level): HttpLogUtils {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        Log.d(TAG, "--> ${request.method} ${request.url}")
        if (level == Level.CUSTOM) {
            request.body?.let {
                val buffer = Buffer()
                it.writeTo(buffer)
                Log.d(TAG, buffer.readUtf8())
            }
        }
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start} ms)")
        if (level == Level.CUSTOM) {
            // peekBody leaves the body readable for the converter.
            Log.d(TAG, response.peekBody(1024 * 1024).string())
        }
        return response
    }

    companion object {
        private const val TAG = "HttpLog"
    }
}
