/*
 * Static helpers that supply the default-method bodies of StanzaFilter, each taking the filter as
 * its first argument. The untyped test casts its argument to Stanza, and the typed test delegates
 * to accept. asPredicate wraps the filter in a Predicate that first checks the stanza's runtime
 * class.
 */
package org.jivesoftware.smack.filter;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.Predicate;

@SynthesizedClassV2(kind = 7, versionHash = "15f1483824cf4085ddca5a8529d873fc59a8ced2cbce67fb2b3dd9033ea03442")
public final class StanzaFilter$_CC {
    public static boolean $default$test(StanzaFilter _this, Object obj) {
        return _this.test((Stanza) obj);
    }

    public static boolean $default$test(StanzaFilter _this, Stanza stanza) {
        return _this.accept(stanza);
    }

    public static boolean $private$lambda$asPredicate$0(StanzaFilter _this, Class cls, Stanza stanza) {
        // A stanza whose class is neither cls nor a subclass of it is rejected here, before accept
        // runs.
        if (!cls.isAssignableFrom(stanza.getClass())) {
            return false;
        }
        return _this.accept(stanza);
    }

    public static Predicate $default$asPredicate(final StanzaFilter _this, final Class cls) {
        return new Predicate() {
            @Override
            public final boolean test(Object obj) {
                return StanzaFilter$_CC.$private$lambda$asPredicate$0(_this, cls, (Stanza) obj);
            }
        };
    }
}
