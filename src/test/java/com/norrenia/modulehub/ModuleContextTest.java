/*
 * Tests ModuleContext from the outside, with no Android runtime. The first test registers one
 * interface three ways in turn (an implementation class with sharing on, the same class with
 * sharing off, then a supplier), checks what each lookup returns, and checks that a lookup after
 * unregistering throws. The second registers two modules by class name, runs setUp, one custom
 * event and tearDown, and compares the calls they logged in the shared static list with the
 * expected order.
 */
package com.norrenia.modulehub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Services between modules and the module life cycle, through ModuleContext. */
public class ModuleContextTest {

    interface Greeter {
    }

    public static class GreeterImpl implements Greeter {
    }

    /**
     * Shared log that both modules append to; it is static, so the test that reads it clears it
     * first.
     */
    static final List<String> calls = new ArrayList<>();

    public static class Low implements Module {
        @Override public void setUpModule(Application application) { calls.add("up low"); }
        @Override public void tearDownModule() { calls.add("down low"); }
        @Override public void handleModuleEvent(ModuleEvent e, ModuleEventArgs args) { calls.add("low " + e); }
        @Override public String getName() { return "low"; }
        @Override public int getPriority() { return 0; }
    }

    /**
     * High inherits handleModuleEvent from Low, so both modules log "low CustomEvent" and that
     * entry appears twice in the expected list; only the priority (5 against 0) and the set-up and
     * tear-down labels differ.
     */
    public static class High extends Low {
        @Override public void setUpModule(Application application) { calls.add("up high"); }
        @Override public void tearDownModule() { calls.add("down high"); }
        @Override public int getPriority() { return 5; }
    }

    @Test
    public void servicesAreLookedUpAsRegistered() throws Exception {
        ModuleContext context = new ModuleContext();
        // With true, each lookup gives back the same object; registering the same interface again
        // with false replaces that rule, so later lookups each build a new one.
        context.registerService(Greeter.class, GreeterImpl.class, true);
        assertSame(context.getServiceInstance(Greeter.class), context.getServiceInstance(Greeter.class));

        context.registerService(Greeter.class, GreeterImpl.class, false);
        Greeter first = context.getServiceInstance(Greeter.class);
        assertNotSame(first, context.getServiceInstance(Greeter.class));

        // Supplier form: the context returns whatever the lambda yields, here the instance taken
        // above, so the identity check holds.
        context.registerService(Greeter.class, () -> first);
        assertSame(first, context.getServiceInstance(Greeter.class));

        context.unregisterService(Greeter.class);
        try {
            context.getServiceInstance(Greeter.class);
            fail("an unknown service must throw");
        } catch (Exception expected) {
        }
    }

    @Test
    public void modulesAreSetUpByPriorityAndGetEvents() throws Exception {
        calls.clear();
        ModuleContext context = new ModuleContext();
        context.registerModule(Low.class.getName());
        context.registerModule(High.class.getName());
        context.setUp(null);
        context.triggerCustomEvent(this, "sub", null);
        context.tearDown();
        // High (priority 5) is set up before Low (priority 0) though it was registered second, and
        // tearDown runs the reverse order; each module sees the custom event exactly once.
        assertEquals("[up high, up low, low CustomEvent, low CustomEvent, down low, down high]", calls.toString());
        try {
            // The name is resolved as a class, so an unknown one surfaces as
            // ClassNotFoundException rather than some other failure.
            context.registerModule("no.such.Module");
            fail("an unknown module class must throw");
        } catch (ClassNotFoundException expected) {
        }
    }
}
