package com.brimeza.striving;

public class main 
{
}
