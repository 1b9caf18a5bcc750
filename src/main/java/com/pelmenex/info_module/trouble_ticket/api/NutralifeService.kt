package com.pelmenex.info_module.trouble_ticket.api

import com.pelmenex.data_link.touble_ticket.TroubleTicketResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Support ticket service: the ticket goes out as a multipart form with the app's headers.
 */
interface NutralifeService {

    @POST("ticket/send")
    suspend fun sendTroubleTicket(
        @HeaderMap headers: Map<String, String>,
        @Body body: MultipartBody
    ): TroubleTicketResponse
}
