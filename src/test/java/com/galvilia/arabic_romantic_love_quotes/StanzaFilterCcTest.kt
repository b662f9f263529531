/*
 * Tests the static methods `$default$test` and `$default$asPredicate` of `StanzaFilter$_CC`
 * against a StanzaFilter lambda that accepts stanzas with id "yes" and records every stanza it is
 * asked about. `$default$test` must hand its argument to the filter and return its answer, whether
 * the argument is typed Stanza or Any. `$default$asPredicate` must give a predicate that rejects
 * stanzas of other classes without asking the filter at all. The file declares the Smack filter
 * package although it sits in the app's test folder.
 */
package org.jivesoftware.smack.filter

import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.junit.Assert.assertEquals
import org.junit.Test

class StanzaFilterCcTest {

    /**
     * Every stanza the filter was asked about, in order; JUnit makes a new instance for each test,
     * so the list starts empty in each.
     */
    private val accepted = mutableListOf<Stanza>()
    /** Accepts stanzas whose id is "yes", and records what it was asked. */
    private val filter = StanzaFilter { stanza -> accepted += stanza; stanza.stanzaId == "yes" }

    private fun message(id: String) = Message().apply { stanzaId = id }

    @Test
    fun testDelegatesToAccept() {
        val yes = message("yes")
        assertEquals(true, `StanzaFilter$_CC`.`$default$test`(filter, yes as Stanza))
        // Here a Message typed as Any goes in, and id "no" must give false.
        assertEquals(false, `StanzaFilter$_CC`.`$default$test`(filter, message("no") as Any))
        // The filter received yes first.
        assertEquals(yes, accepted.first())
    }

    @Test
    fun asPredicateKeepsOnlyStanzasOfTheGivenClass() {
        val predicate = `StanzaFilter$_CC`.`$default$asPredicate`(filter, Message::class.java)
        // Its id is "yes", so only its class can make the predicate reject it.
        val presence = Presence(Presence.Type.available).apply { stanzaId = "yes" }
        assertEquals(false, predicate.test(presence))
        // The class check comes first: the filter was never asked about the Presence.
        assertEquals(emptyList<Stanza>(), accepted)
        assertEquals(true, predicate.test(message("yes")))
        assertEquals(false, predicate.test(message("no")))
    }
}
