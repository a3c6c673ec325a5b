/*
 * Checks EventBus delivery through a listener that records each event's first parameter. JUnit
 * makes a new instance for each test, so got starts empty every time.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

	final List<Object> got = new ArrayList<>();

	final OnEventListener listener = new OnEventListener() {
		@Override
		public boolean doInUI(Event event) {
			got.add(event.getParams()[0]);
			return false;
		}
	};

	@Test
	public void deliversToListenersUntilUnregistered() {
		EventBus bus = Ioc.get(EventBus.class);
		bus.registerListener("loginSuccess", "a", listener);
		bus.fireEvent("loginSuccess", 1);
		bus.unregisterListener("loginSuccess", "a");
		// This one is fired after unregistering, so it must not reach the list.
		bus.fireEvent("loginSuccess", 2);
		assertEquals(1, got.size());
		assertEquals(1, got.get(0));
	}

	@Test
	public void keepsAnUnheardEventForTheNextListenerUnlessCleared() {
		EventBus bus = Ioc.get(EventBus.class);
		bus.fireEvent("send_card_success", "card");
		bus.fireEvent("pic_captcha_success", "stale");
		bus.clearEvents("pic_captcha_success");
		bus.registerListener("send_card_success", "a", listener);
		// The kept card event is delivered as soon as its listener registers; the cleared captcha
		// event is not, leaving one entry.
		bus.registerListener("pic_captcha_success", "a", listener);
		assertEquals(1, got.size());
		assertEquals("card", got.get(0));
	}
}
