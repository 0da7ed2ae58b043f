package api

import android.content.Context
import cf.ApiClient
import com.google.gson.Gson

/** The backend's operations, called through the client's session and HTTP stack. */
class TaxiDataSourceImpl(
    private val context: Context,
    private val gson: Gson,
    private val client: ApiClient
) : TaxiApi by client.createService(TaxiService::class.java)
