/*
 * Chat message array; subclassing ArrayList lets Gson find the element type.
 */
package com.data.response

class GameRoomChitchatListResponse : ArrayList<GameRoomChitchatMessage>()
