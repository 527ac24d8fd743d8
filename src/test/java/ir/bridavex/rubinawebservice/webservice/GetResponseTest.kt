/*
 * Feeds GetResponse a lambda that yields a Retrofit Response or throws, and checks the Result it
 * produces. A success gives SUCCESS with the body, an error gives ERROR with the parsed error body
 * and HTTP code, and an exception gives ERROR with its message.
 */
package ir.bridavex.rubinawebservice.webservice

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ErrorResponseModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class GetResponseTest {

    @Test
    fun successAnswerBecomesSuccessWithItsBody() = runBlocking {
        val result = GetResponse<String> { Response.success("body") }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("body", result.data)
    }

    @Test
    fun errorAnswerBecomesErrorWithItsModelAndCode() = runBlocking {
        val json = """{"message":"Title is required","failed":true,"succeeded":false}"""
        val result = GetResponse<String> { Response.error(422, json.toResponseBody("application/json".toMediaType())) }

        assertEquals(Status.ERROR, result.status)
        // Fields absent from the JSON stay null in the parsed model.
        assertEquals(ErrorResponseModel(null, "Title is required", null, false, true, null, null, null, null), result.errorData)
        assertEquals(422, result.code)
    }

    @Test
    fun ioExceptionBecomesErrorWithItsMessageAndNoCode() = runBlocking {
        val result = GetResponse<String> { throw IOException("connection reset") }

        assertEquals(Status.ERROR, result.status)
        assertEquals("connection reset", result.message)
        // No HTTP answer came back, so there is no code to report.
        assertNull(result.code)
    }
}
