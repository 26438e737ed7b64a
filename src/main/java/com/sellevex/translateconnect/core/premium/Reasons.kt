/*
 * Constant reason strings: a limit and an automic variant each for connect and talk.
 */
package com.sellevex.translateconnect.core.premium

object Reasons {

      const val CONNECT_LIMIT = "connect_limit"
      const val CONNECT_AUTOMIC = "connect_automic"
      const val TALK_AUTOMIC = "talk_automic"
      const val TALK_LIMIT = "talk_limit"

}
