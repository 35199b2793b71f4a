// Stands in for the Liferay portal that hosts the module.
import com.cydetix.game.application.application.GameServiceApplicationApplication;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;
import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.json.JSONObjectImpl;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.json.JSONFactory;
import com.liferay.portal.kernel.json.JSONFactoryUtil;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ws.rs.ext.RuntimeDelegate;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;

public class Portal {

	public static void main(String[] args) {
		ClassLoader classLoader = Portal.class.getClassLoader();
		// Every JSONFactory call yields a new empty JSONObjectImpl, unlike Liferay, which parses
		// its input.
		new JSONFactoryUtil().setJSONFactory((JSONFactory)Proxy.newProxyInstance(classLoader, new Class<?>[] {JSONFactory.class}, (proxy, method, arguments) -> new JSONObjectImpl()));
		Map<String, Long> counters = new ConcurrentHashMap<>();
		// Counters live in memory, restart at one on each run and ignore increment sizes, unlike
		// Liferay's stored counters.
		CounterLocalServiceUtil.setService((CounterLocalService)Proxy.newProxyInstance(classLoader, new Class<?>[] {CounterLocalService.class}, (proxy, method, arguments) -> counters.merge((String)arguments[0], 1L, Long::sum)));
		new RestrictionsFactoryUtil().setRestrictionsFactory(new RestrictionsFactoryImpl());
		JAXRSServerFactoryBean server = RuntimeDelegate.getInstance().createEndpoint(new GameServiceApplicationApplication(), JAXRSServerFactoryBean.class);
		server.setAddress(args.length > 0 ? args[0] : "http://localhost:8080/o/game");
		server.setProvider(new JacksonJsonProvider());
		server.create();
	}
}
