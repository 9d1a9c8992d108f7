/*
 * Response body that carries a list of ParkEventLiveLeaving entries, documented to Swagger as
 * required. The list constructor and setter store the caller's list itself, and the getter returns
 * that same list.
 */
package de.dravizo.api.requestsResponse.getLiveParkEvents;

import de.dravizo.api.parkevent.ParkEventLiveLeaving;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

public class GetLiveParkEventsResponse {

	@ApiModelProperty(value = "list of ParkEventsLive", dataType = "List<ParkEventLiveLeaving>", required = true)
	private List<ParkEventLiveLeaving> parkEventsLive;

	public GetLiveParkEventsResponse() {
		// The list is empty rather than null, so a response that is never filled still yields an
		// empty list.
		this.parkEventsLive = new ArrayList<>();
	}

	public GetLiveParkEventsResponse(List<ParkEventLiveLeaving> parkEventsLive) {
		this.parkEventsLive = parkEventsLive;
	}

	public List<ParkEventLiveLeaving> getParkEventsLive() {
		return parkEventsLive;
	}

	public void setParkEventsLive(List<ParkEventLiveLeaving> parkEventsLive) {
		this.parkEventsLive = parkEventsLive;
	}

	@Override
	public String toString() {
		return "GetLiveParkEventsResponse{" + "parkEventsLive=" + parkEventsLive + '}';
	}
}
