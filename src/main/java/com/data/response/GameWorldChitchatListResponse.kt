/*
 * Same element type as GameRoomChitchatListResponse, as a separate Gson-parsable array class.
 */
package com.data.response

class GameWorldChitchatListResponse : ArrayList<GameRoomChitchatMessage>()
