package com.example.http.retrofit

/**
 * Interface with no members, so it declares no request methods.
 */
interface MsgApi {
}
