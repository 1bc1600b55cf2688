/*
 * Holds four integer counts that start at zero and can only be written from inside the class.
 */
package com.data.response

class TbjJPInfo {

    var all: Int = 0
        private set

    var jp1: Int = 0
        private set

    var jp2: Int = 0
        private set

    var jp3: Int = 0
        private set

}
