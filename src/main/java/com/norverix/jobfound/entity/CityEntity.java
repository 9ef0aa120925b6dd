package com.norverix.jobfound.entity;

/**
 * Stands in for the app's missing CityEntity: used only as a type by the address contracts.
 */
public class CityEntity extends AddressEntity {
}
