package com.garvivo.collector.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/nbiot/tracker")
public class NbiotTrackerController {
	
	@Autowired
	KafkaTemplate<String, String> kafkaTemplate;
	final static Logger _log = LoggerFactory.getLogger(NbiotTrackerController.class);
	
	/**
	 * Monitor Data Change Notification; forwards the request body to the "nbiot_tracker" Kafka topic.
	 * @param data
	 * @return success
	 */
	@RequestMapping(value="/datas-changed", method=RequestMethod.POST)
	public String datasChange(@RequestBody String data) {
		System.out.println("==================data:" + data);
		// Sent without a key; "success" is returned once the record is on the topic.
		kafkaTemplate.send("nbiot_tracker", data).join();
		return "success";
	}
	
	/**
	 * For testing;
	 */
	@RequestMapping(value="hello")
	public String hello(String data) {
		System.out.println("==================data:" + data);
		return "success";
	}
}
