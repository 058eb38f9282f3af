/*
 * Serves canned server-sent-event text for any request whose encoded path ends in
 * "smartqna/stream", without calling the network; every other request goes on through the chain
 * unchanged. For a matching request, a coroutine on the supplied scope writes the stored lines
 * into an okio Pipe. It flushes each line and then waits 200 ms. Meanwhile the synthetic 200
 * response that is returned at once reads the pipe's source as its body, so the client sees the
 * events arrive gradually. The writer and the reader share only the pipe.
 */
package com.melvovan.mobile.product.pdp.smartqna

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Pipe
import okio.buffer

/**
 * The default scope runs on the IO dispatcher with a SupervisorJob, so one failed writer coroutine
 * does not cancel the scope for later requests.
 */
class CoroutineSseInterceptor(private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Handle your SSE request
        val request = chain.request()

        // The query is not part of encodedPath, so "/x/smartqna/stream?id=1" still matches.
        if (request.url.encodedPath.endsWith("smartqna/stream")) {
            // A write blocks once 1024 bytes are waiting unread, which keeps the writer from
            // running far ahead of the reader.
            val pipe = Pipe(1024)

            // Write data from your source to the pipe in a coroutine
            coroutineScope.launch {
                try {
                    val sink = pipe.sink.buffer()
                    // The empty strings that lines() yields, including the ones from the raw
                    // string's opening and closing newlines, are written as blank lines; these
                    // keep the blank-line separators that end each SSE event.
                    smartQnaData.lines().forEach {
                        // Write data to the pipe
                        sink.writeUtf8(it + "\n")
                        // Flushing here hands the line to the reader before the delay, instead of
                        // holding it until the buffer fills.
                        sink.flush()
                        delay(200)
                    }
                    // Closing the sink marks the end of the stream, so reads from the body's
                    // source return exhausted rather than waiting.
                    sink.close()
                } catch (e: Exception) {
                    // If the reader has closed the source, okio's pipe write throws; closing the
                    // sink here still ends the stream for any reader left.
                    pipe.sink.close()
                }
            }

            val responseBody = object : ResponseBody() {
                override fun contentType(): MediaType {
                    // Return the appropriate MIME type for your response
                    return "text/event-stream".toMediaType()
                }

                override fun contentLength(): Long {
                    // A value of -1 means the length is unknown, so consumers read until the pipe
                    // is closed.
                    return -1
                }

                override fun source(): BufferedSource {
                    // Return an input stream that reads from the pipe
                    return pipe.source.buffer()
                }
            }

            // Construct the Response object you want to return
            val response = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .addHeader("Content-Type", "text/event-stream")
                .body(responseBody) // Use the ResponseBody we created above
                .build()

            // chain.proceed is never called on this path, so no real request is sent, and writing
            // continues in the background after return.
            return response
        }

        return chain.proceed(request)
    }
}

/**
 * Lines starting with ":" are SSE comments, and fields such as "a:" are unknown names; both are
 * ignored by event-stream parsers. The stream ends with a "done" event whose data is empty.
 */
private val smartQnaData = """
: created : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

: created : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

: created : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

event: produceQuestion
data: {"role": "assistant", "content": "Sure! Here’s your recap:\nAre there effective measures to protect lilac from pests such as lilac borer, scale, and aphids?\n"}

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

a: Smart QNA answer. Sending stub data...

event: sendAnswer
data: {"content": "There is mixed information regarding pests that impact cucumber production. Some believe that cucumber beetle is the largest threat as they are the vector for bacterial wilt, a serious disease which can wipe out a cucumber patch in just a couple of days ^1 reviewer01 11/15/2020^, but others mention striped and spotted varieties, spider mites, or mildew as possible culprits ^2 reviewer02 11/08/2020^ ^3 reviewer03 11/25/2020^.", "role": "assistant", "reference": [{"content": "Cucumber", "section": "PlantFilters", "key": "6"}, {"content": "Square Watermelon", "section": "PlantFilters", "key": "8"}, {"content": "true", "section": "PlantFilters", "key": "16"}]}

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

b: Smart QNA answer. Sending stub data...

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

event: sendAnswer
data: {"content": "There is no clear consensus on what the largest worry should be when growing cucumbers. It depends on the area, farming conditions and geolocation. However, some of the most common problems with growing cucumbers include aphids ^1 reviewer04 08/02/2022^, disease ^2 reviewer05 12/05/2022^, and insect infestation ^2 reviewer06 12/04/2021^. Specifically, many mention pests such as the cucumber beetle and flea beetle, and the bacterial wilt it carries ^3 reviewer07 06/07/2021^ ^3 reviewer08 06/03/2021^ ^3 reviewer09 04/10/2020^.", "role": "assistant", "reference": [{"content": "7", "section": "PlantFilters", "key": "6"}]}

: conv_id : 167805250460fc-beed-ad70-dfd6-f87f1b830d55

event: done
data:

"""
